/*
 * Holds a video list: a count String and VideoInfo rows with id, title, miniPic and videoUrl.
 */
package com.lannolin.vo;

import java.util.List;

public class VideoVo {
	public String count;
	public List<VideoInfo> list;
	
	public static class VideoInfo{
		public String id;
		public String title;
		public String miniPic;
		public String videoUrl;
	}
}
