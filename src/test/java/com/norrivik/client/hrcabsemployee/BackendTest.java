package com.norrivik.client.hrcabsemployee;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;

/** A test that runs the app against a fresh backend stand-in. */
public abstract class BackendTest {
    protected BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }
}
