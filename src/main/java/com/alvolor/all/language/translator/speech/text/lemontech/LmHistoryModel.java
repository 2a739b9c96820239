/*
 * Plain holder for one saved translation: a storage id, source and target language codes with
 * their texts, a time string, and a separate targetCode. Every field stays at its default, 0 or
 * null, until its setter is called, and each getter returns the stored value unchanged.
 */
package com.alvolor.all.language.translator.speech.text.lemontech;

public class LmHistoryModel {
    /**
     * LmHistoryAdapter passes this key to the database delete.
     */
    int id;
    String sourceLangCode;
    String sourceText;
    String targetLangCode;
    String targetText;
    String time;

    public void setId(int id){
        this.id = id;
    }
    public int getId(){
        return id;
    }

    public void setSourceLangCode(String sourceLangCode) {
        this.sourceLangCode = sourceLangCode;
    }

    public void setSourceText(String sourceText) {
        this.sourceText = sourceText;
    }

    public void setTargetLangCode(String targetLangCode) {
        this.targetLangCode = targetLangCode;
    }

    public void setTargetText(String targetText) {
        this.targetText = targetText;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSourceLangCode() {
        return sourceLangCode;
    }

    public String getSourceText() {
        return sourceText;
    }

    public String getTargetLangCode() {
        return targetLangCode;
    }

    public String getTargetText() {
        return targetText;
    }

    public String getTime() {
        return time;
    }

    public void setTargetCode(String targetCode) {
        this.targetCode = targetCode;
    }

    public String getTargetCode() {
        return targetCode;
    }

    /**
     * LmHistoryAdapter reads this as the language parameter of the speech URL, apart from
     * targetLangCode, which it displays.
     */
    String targetCode;
}
