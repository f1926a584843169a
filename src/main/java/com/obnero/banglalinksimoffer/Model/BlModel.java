/*
 * Holds the five strings of one list row, miniute, taka, time, buy and balance. The list adapters
 * read them through getters into the row's text and button views. The no-arg constructor leaves
 * all five null.
 */
package com.obnero.banglalinksimoffer.Model;

public class BlModel {



    String miniute;
    String taka;
    String time;
    String buy;
    String balance;

    public BlModel() {
    }

    /**
     * All five parameters are Strings, so swapping two still compiles but shows the wrong text in
     * the row.
     */
    public BlModel(String miniute, String taka, String time, String buy, String balance) {
        this.miniute = miniute;
        this.taka = taka;
        this.time = time;
        this.buy = buy;
        this.balance = balance;
    }

    public String getMiniute() {
        return miniute;
    }

    public void setMiniute(String miniute) {
        this.miniute = miniute;
    }

    public String getTaka() {
        return taka;
    }

    public void setTaka(String taka) {
        this.taka = taka;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getBuy() {
        return buy;
    }

    public void setBuy(String buy) {
        this.buy = buy;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }


}
