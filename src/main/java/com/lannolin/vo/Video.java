package com.lannolin.vo;

/**
 * Playback record kept by PlayerActivity; time is the duration and position the resume point, both in ms; playerMode 1 = hardware, 2 = software decoding.
 */
public class Video {

	private int id;

	private String title;

	private int time;

	private String url;

	private int position;

	private int playerMode;

	public Video(int id, String title, int time, String url, int position, int playerMode) {
		this.id = id;
		this.title = title;
		this.time = time;
		this.url = url;
		this.position = position;
		this.playerMode = playerMode;
	}

	public String getTitle() {
		return title;
	}

	public int getTime() {
		return time;
	}

	public void setTime(int time) {
		this.time = time;
	}

	public int getPosition() {
		return position;
	}

	public int getPlayerMode() {
		return playerMode;
	}

	public void setPlayerMode(int playerMode) {
		this.playerMode = playerMode;
	}

}
