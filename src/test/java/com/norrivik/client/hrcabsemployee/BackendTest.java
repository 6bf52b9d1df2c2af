package com.norrivik.client.hrcabsemployee;

import backend.BackendServer;

import com.sun.net.httpserver.HttpServer;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;

import java.io.IOException;
import java.net.InetSocketAddress;

/** A test that runs the app against a fresh backend stand-in. */
public abstract class BackendTest {
    protected BackendServer backend;
    private HttpServer failing;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
        if (failing != null) failing.stop(0);
    }

    /** From now on the app's requests reach a server that answers each with an error status and no body. */
    protected void answerWithErrors() throws IOException {
        failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        System.setProperty("api.base.url", "http://127.0.0.1:" + failing.getAddress().getPort() + "/");
    }

    /** Stores a record in the stand-in through one of its save paths, as a form in pairs of name and value. */
    protected void save(String path, String... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        Request request = new Request.Builder().url(backend.url() + path).post(form.build()).build();
        try (Response reply = new OkHttpClient().newCall(request).execute()) {
            String body = reply.body().string();
            if (!body.contains("\"result\":\"true\"")) throw new AssertionError(body);
        }
    }
}
