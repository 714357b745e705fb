/*
 * Holds two lists of nested beans, jieri and fangjia, with plain getters and setters and no
 * checks. Setters keep the list they are given, not a copy, so later changes to that list show
 * through the getter. Both nested beans keep date and title as strings, and FangjiaBean adds jiaqi
 * and tiaoxiu. Each toString joins its fields with the lists' own toString, so an unset list or
 * field prints as null.
 */
package com.zalnotor.calendar.entity;

import java.util.List;

public class HolidayInfo {
	private List<JieriBean> jieri;
	private List<FangjiaBean> fangjia;

	public List<JieriBean> getJieri() {
		return jieri;
	}

	public void setJieri(List<JieriBean> jieri) {
		this.jieri = jieri;
	}

	public List<FangjiaBean> getFangjia() {
		return fangjia;
	}

	public void setFangjia(List<FangjiaBean> fangjia) {
		this.fangjia = fangjia;
	}

	@Override
	public String toString() {
		return "HolidayInfo{" +
				"jieri=" + jieri +
				", fangjia=" + fangjia +
				'}';
	}

	/**
	 * Holds a date string and a title string, both null until set, with no parsing or validation.
	 */
	public static class JieriBean {

		private String date;
		private String title;

		public String getDate() {
			return date;
		}

		public void setDate(String date) {
			this.date = date;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		@Override
		public String toString() {
			return "JieriBean{" +
					"date='" + date + '\'' +
					", title='" + title + '\'' +
					'}';
		}
	}

	/**
	 * Holds four strings, date, title, jiaqi and tiaoxiu, none of them parsed or checked.
	 */
	public static class FangjiaBean {

		private String date;
		private String title;
		private String jiaqi;
		private String tiaoxiu;

		public String getDate() {
			return date;
		}

		public void setDate(String date) {
			this.date = date;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getJiaqi() {
			return jiaqi;
		}

		public void setJiaqi(String jiaqi) {
			this.jiaqi = jiaqi;
		}

		public String getTiaoxiu() {
			return tiaoxiu;
		}

		public void setTiaoxiu(String tiaoxiu) {
			this.tiaoxiu = tiaoxiu;
		}

		@Override
		public String toString() {
			return "FangjiaBean{" +
					"date='" + date + '\'' +
					", title='" + title + '\'' +
					", jiaqi='" + jiaqi + '\'' +
					", tiaoxiu='" + tiaoxiu + '\'' +
					'}';
		}
	}
}
