/*
 * Records one provisioning step as a state, a message, a resource id and, optionally, a received
 * status, exposed through getters only.
 */
package com.valmezo.zylink.zylight;

import com.valmezo.zylink.utils.ProvisionerStates;

public class ProvisionerProgress {
	
	private final ProvisionerStates state;
	private final String message;
	private final int resId;
	/**
	 * Not final, but nothing here reassigns it after construction.
	 */
	private int statusReceived; 

	public ProvisionerProgress(final ProvisionerStates state, final int statusReceived, final String message, final int resId) {
		this.state = state;
		this.statusReceived = statusReceived;
		this.message = message;
		this.resId = resId;
	}

	/**
	 * Leaves statusReceived at 0, so getStatusReceived cannot tell a missing status from a
	 * received status of 0.
	 */
	public ProvisionerProgress(final ProvisionerStates state, final String message, final int resId) {
		this.state = state;
		this.message = message;
		this.resId = resId;
	}

	public String getMessage() {
		return message;
	}

	public int getResId() {
		return resId;
	}

	public ProvisionerStates getState() {
		return state;
	}

	public int getStatusReceived() {
		return statusReceived;
	}
}
