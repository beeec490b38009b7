/*
 * Mutable form with public fields; the three constructors differ only in which of fid and tid they
 * preset, and every other field keeps its null or zero default.
 */
package com.norvania.mobile.server.models.forums;

public class PostTheme
{
	public String sid;
	public String message;
	public String subject;
	public int typeid;
	public int special;
	public int fid;
	public String verifycode;
	public int price;
	public int tid;


	public PostTheme() {}


	public PostTheme(int fid) {
		this.fid = fid;
	}

	public PostTheme(int forumId,int topicId)
	{
		this.fid = forumId;
		this.tid = topicId;
	}
}
