/*
 * Holds tid, pid, message, sid and verifycode as plain public fields with no logic.
 */
package com.norvania.mobile.server.models.forums;

public class Reply
{
	public int tid;
	public int pid;
	public String message;
	public String sid;
	public String verifycode;
}
