/*
 * Holds one problem and answer pair parsed from JSON. The accessors named for title read and write
 * problem, and those named for content read and write answer.
 */
package com.welviza.analyse;

import org.json.JSONObject;

public class Problem {
	private String problem;
	private String answer;

	public static Problem parse(JSONObject obj) {
		if (obj == null)
			return null;

		Problem problem = new Problem();

		problem.answer = obj.optString("answer");
		problem.problem = obj.optString("problem");

		return problem;
	}

	public String getmNoticcontext() {
		return answer;
	}

	public String getmNotictitle() {
		return problem;
	}

	public void setmNoticcontext(String answer) {
		this.answer = answer;
	}

	public void setmNotictitle(String problem) {
		this.problem = problem;
	}
}
