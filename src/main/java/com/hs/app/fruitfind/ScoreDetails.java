/*
 * A plain holder for one name and score, with no checks.
 */
package com.hs.app.fruitfind;

/**
 * One row of a high score table, as ScoreScene shows it.
 */
public class ScoreDetails {
	public String name;
	public long score;
}
