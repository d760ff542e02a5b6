/*
 * Holds a sentence as a list of word entries plus a uuid and a flag; each WordsDTO is a static
 * nested bean ordered by its position field through compareTo, so sorting the list puts words into
 * position order.
 */
package com.alvevex.ytvip.bean;

import java.util.List;

public class EngSentenceBean {

    private boolean important_words_page;
    private String uuid;
    private List<WordsDTO> words;

    public String getUuid() {
        return uuid;
    }

    public List<WordsDTO> getWords() {
        return words;
    }

    public boolean isImportant_words_page() {
        return important_words_page;
    }

    public void setImportant_words_page(boolean important_words_page) {
        this.important_words_page = important_words_page;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWords(List<WordsDTO> words) {
        this.words = words;
    }

    public static class WordsDTO implements Comparable<WordsDTO>{

        private boolean before_space;
        private boolean can_select;
        private int position;
        private String word;

        public int getPosition() {
            return position;
        }

        public String getWord() {
            return word;
        }

        public boolean isBefore_space() {
            return before_space;
        }

        public boolean isCan_select() {
            return can_select;
        }

        public void setBefore_space(boolean before_space) {
            this.before_space = before_space;
        }

        public void setCan_select(boolean can_select) {
            this.can_select = can_select;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setWord(String word) {
            this.word = word;
        }

        @Override
        public int compareTo(EngSentenceBean.WordsDTO wordsDTO) {
            // Subtraction is negative when this position is lower, e.g. 3 against 7 gives -4, so 3
            // sorts first; equal positions give 0, and Collections.sort, being stable, keeps such
            // words in list order. The result holds while the difference of the two positions fits
            // in an int, and a null argument throws NullPointerException.
            return this.position - wordsDTO.position;
        }
    }
}
