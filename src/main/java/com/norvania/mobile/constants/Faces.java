package com.norvania.mobile.constants;

import com.norvania.mobile.R;

/**
 * Each face pairs a drawable with its bare name and the text token "{:name:}"; key is the literal
 * token matched or inserted in text, value the bare name.
 */
public enum Faces {


    biggrin(R.drawable.face_biggrin, "biggrin", "{:biggrin:}"),
    call(R.drawable.face_call, "call", "{:call:}"),
    cry(R.drawable.face_cry, "cry", "{:cry:}"),
    curse(R.drawable.face_curse, "curse", "{:curse:}"),
    dizzy(R.drawable.face_dizzy, "dizzy", "{:dizzy:}"),
    funk(R.drawable.face_funk, "funk", "{:funk:}"),
    handshake(R.drawable.face_handshake, "handshake", "{:handshake:}"),
    huffy(R.drawable.face_huffy, "huffy", "{:huffy:}"),
    hug(R.drawable.face_hug, "hug", "{:hug:}"),
    kiss(R.drawable.face_kiss, "kiss", "{:kiss:}"),
    lol(R.drawable.face_lol, "lol", "{:lol:}"),
    loveliness(R.drawable.face_loveliness, "loveliness", "{:loveliness:}"),
    mad(R.drawable.face_mad, "mad", "{:mad:}"),
    sad(R.drawable.face_sad, "sad", "{:sad:}"),
    shocked(R.drawable.face_shocked, "shocked", "{:shocked:}"),
    shutup(R.drawable.face_shutup, "shutup", "{:shutup:}"),
    shy(R.drawable.face_shy, "shy", "{:shy:}"),
    sleepy(R.drawable.face_sleepy, "sleepy", "{:sleepy:}"),
    smile(R.drawable.face_smile, "smile", "{:smile:}"),
    sweat(R.drawable.face_sweat, "sweat", "{:sweat:}"),
    titter(R.drawable.face_titter, "titter", "{:titter:}"),
    tongue(R.drawable.face_tongue, "tongue", "{:tongue:}"),
    victory(R.drawable.face_victory, "victory", "{:victory:}")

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
