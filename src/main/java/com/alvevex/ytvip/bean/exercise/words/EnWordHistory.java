/*
 * Plain mutable holder pairing a device id with a word, the word's id and its paraphrase; each
 * field starts null and is read and written only through its own getter and setter, with no checks
 * on the values.
 */
package com.alvevex.ytvip.bean.exercise.words;

public class EnWordHistory {
    private String deviceId;
    private String word;
    private String wordId;
    private String wordParaphrase;

    public String getDeviceId() {
        return deviceId;
    }

    public String getWord() {
        return word;
    }

    public String getWordId() {
        return wordId;
    }

    public String getWordParaphrase() {
        return wordParaphrase;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setWordId(String wordId) {
        this.wordId = wordId;
    }

    public void setWordParaphrase(String wordParaphrase) {
        this.wordParaphrase = wordParaphrase;
    }
}
