/*
 * Holds one chapter: its name, its id and its list of SectionBean sections, plus an int
 * chapterPosition that is set on its own.
 */
package com.alvevex.ytvip.bean;

import java.util.List;

public class ChapterBean {

  private String chapter_name;
  private String chapter_id;
  private List<SectionBean> sections;
  /**
   * Unlike the snake_case fields, this is camelCase. It defaults to 0 until setChapterPosition is
   * called.
   */
  private int chapterPosition;

  public String getChapter_name() {
    return chapter_name;
  }

  public String getChapter_id() {
    return chapter_id;
  }

  public List<SectionBean> getSections() {
    return sections;
  }

  public void setChapter_name(String chapter_name) {
    this.chapter_name = chapter_name;
  }

  public void setChapter_id(String chapter_id) {
    this.chapter_id = chapter_id;
  }

  /**
   * Keeps the caller's list reference; sections stays null until this is called.
   */
  public void setSections(
      List<SectionBean> sections) {
    this.sections = sections;
  }

  public int getChapterPosition() {
    return chapterPosition;
  }

  public void setChapterPosition(int chapterPosition) {
    this.chapterPosition = chapterPosition;
  }
}
