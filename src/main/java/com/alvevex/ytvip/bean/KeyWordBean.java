/*
 * Describes one word entry: the word string, a list of DefinitionsDTO items each holding cn and
 * pos strings, and a list of PronunciationDTO items each holding audio, symbol and type strings.
 * The lists are stored and returned as given, with no copying, ordering or checks, and stay null
 * until set.
 */
package com.alvevex.ytvip.bean;

import java.util.List;

public class KeyWordBean {

    private List<DefinitionsDTO> definitions;
    private List<PronunciationDTO> pronunciation;
    private String word;

    public List<DefinitionsDTO> getDefinitions() {
        return definitions;
    }

    public List<PronunciationDTO> getPronunciation() {
        return pronunciation;
    }

    public String getWord() {
        return word;
    }

    public void setDefinitions(List<DefinitionsDTO> definitions) {
        this.definitions = definitions;
    }

    public void setPronunciation(List<PronunciationDTO> pronunciation) {
        this.pronunciation = pronunciation;
    }

    public void setWord(String word) {
        this.word = word;
    }

    /**
     * One definition, in which cn and pos are independent strings and either may be null.
     */
    public static class DefinitionsDTO {
        private String cn;
        private String pos;

        public String getCn() {
            return cn;
        }

        public String getPos() {
            return pos;
        }

        public void setCn(String cn) {
            this.cn = cn;
        }

        public void setPos(String pos) {
            this.pos = pos;
        }
    }

    /**
     * One pronunciation entry; the class places no limit on how many entries the list holds or
     * which type values they carry.
     */
    public static class PronunciationDTO {
        private String audio;
        private String symbol;
        private String type;

        public String getAudio() {
            return audio;
        }

        public String getSymbol() {
            return symbol;
        }

        public String getType() {
            return type;
        }

        public void setAudio(String audio) {
            this.audio = audio;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
