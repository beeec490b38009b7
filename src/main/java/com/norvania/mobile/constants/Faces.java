package com.norvania.mobile.constants;

import com.norvania.mobile.R;

/**
 * Each face pairs a raw image with its bare name and the text token "{:name:}"; key is the literal
 * token matched or inserted in text, value the bare name.
 */
public enum Faces {


    biggrin(R.raw.biggrin, "biggrin", "{:biggrin:}"),
    call(R.raw.call, "call", "{:call:}"),
    cry(R.raw.cry, "cry", "{:cry:}"),
    curse(R.raw.curse, "curse", "{:curse:}"),
    dizzy(R.raw.dizzy, "dizzy", "{:dizzy:}"),
    funk(R.raw.funk, "funk", "{:funk:}"),
    handshake(R.raw.handshake, "handshake", "{:handshake:}"),
    huffy(R.raw.huffy, "huffy", "{:huffy:}"),
    hug(R.raw.hug, "hug", "{:hug:}"),
    kiss(R.raw.kiss, "kiss", "{:kiss:}"),
    lol(R.raw.lol, "lol", "{:lol:}"),
    loveliness(R.raw.loveliness, "loveliness", "{:loveliness:}"),
    mad(R.raw.mad, "mad", "{:mad:}"),
    sad(R.raw.sad, "sad", "{:sad:}"),
    shocked(R.raw.shocked, "shocked", "{:shocked:}"),
    shutup(R.raw.shutup, "shutup", "{:shutup:}"),
    shy(R.raw.shy, "shy", "{:shy:}"),
    sleepy(R.raw.sleepy, "sleepy", "{:sleepy:}"),
    smile(R.raw.smile, "smile", "{:smile:}"),
    sweat(R.raw.sweat, "sweat", "{:sweat:}"),
    titter(R.raw.titter, "titter", "{:titter:}"),
    tongue(R.raw.tongue, "tongue", "{:tongue:}"),
    victory(R.raw.victory, "victory", "{:victory:}")

    ;

    public int resId;

    public String value;

    public String key;

    /**
     * The name argument is stored in value, since an enum already has name(); for every constant
     * here value equals the constant's own name.
     */
    Faces(int resId, String name, String key) {
        this.resId = resId;
        this.value = name;
        this.key = key;
    }

    public String getKey(){
        return key;
    }
}
