/*
 * Reads incoming SMS broadcasts, keeps only messages whose sender contains "smsgate" in any case,
 * and takes a six-character code out of the text. The code is sent in an in-process broadcast with
 * action "otp" and extra "message", which OTPActivity listens for while it is resumed.
 */
package com.norrivik.client.hrcabsemployee.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class SmsReceiver extends BroadcastReceiver {
 
	private static final String TAG = SmsReceiver.class.getSimpleName();
	
	/**
	 * Takes the six characters after the first ": "; e.g. "Your code: 482913 is valid" gives
	 * "482913". Returns null when ": " is absent, and throws StringIndexOutOfBoundsException when
	 * fewer than six characters follow it, which onReceive catches.
	 */
	private String extractOtp(String otpText){
		String strOtp = null;
		
		final String delimiter = ": ";
	   	final int iStart = otpText.indexOf(delimiter);

    	if (iStart != -1) {
    		strOtp = otpText.substring(iStart+delimiter.length(), (iStart+delimiter.length() + 6));
	    }
    	
    	return strOtp;
	}
 
	@Override
	public void onReceive(Context context, Intent intent) {
		
		 Bundle pudsBundle = intent.getExtras();
		 Log.d(TAG, "onReceive: "+intent.getExtras());
		 if (pudsBundle != null) {
			 // Get SMS message contents
			 try {
				 // Each element is the raw PDU bytes of one message part.
				 Object[] pdus = (Object[]) pudsBundle.get("pdus");
				 for (Object pdu : pdus) {
					SmsMessage smsMessage = SmsMessage .createFromPdu((byte[]) pdu);
					String sender = smsMessage.getDisplayOriginatingAddress();
					String messageBody = smsMessage.getDisplayMessageBody();
					
					Log.e(TAG, "Received SMS, Sender: "+ sender);

					// if the SMS is not from our gateway, ignore the message
					if (!sender.toLowerCase().contains("SMSGATE".toLowerCase())) {
						Log.e(TAG, "SMS is not for our app!");
						return;
					}

					// verification code from sms
					String verificationCode = extractOtp(messageBody);

					Log.e(TAG, "OTP received");

					// The action must match the IntentFilter("otp") registered in
					// OTPActivity.onResume.
					Intent hrcabsIntent = new Intent("otp");
					// Data you need to pass to activity
					hrcabsIntent.putExtra("message", verificationCode);
					LocalBroadcastManager.getInstance(context).sendBroadcast(hrcabsIntent);
				}
			 } catch (Exception e) {
				 Log.e(TAG, "Exception: " + e.getMessage());
			 }
	     }
	}
}
