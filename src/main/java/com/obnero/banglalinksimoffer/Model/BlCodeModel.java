package com.obnero.banglalinksimoffer.Model;

/**
 * One row of the USSD code list: a label, the code that is dialed, and the action text.
 */
public class BlCodeModel {

    String what;
    String code;
    String check;

    public BlCodeModel(String what, String code, String check) {
        this.what = what;
        this.code = code;
        this.check = check;
    }

    public String getWhat() {
        return what;
    }

    public String getCode() {
        return code;
    }

    public String getCheck() {
        return check;
    }
}
