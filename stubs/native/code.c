/*
 * Stand-in for the app's native library "code" (libcode.so), which is not in the source.
 * Each native method hands on the value of a JVM system property, set where the tests and the
 * start run (see pom.xml): the app key and secret of the stand-in server, and a local AES key and iv.
 * It holds no value of its own.
 */
#include <jni.h>

static jstring property(JNIEnv *env, const char *name) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty, (*env)->NewStringUTF(env, name));
}

JNIEXPORT jstring JNICALL Java_com_norvania_mobile_server_TokenProvider_getAppKey(JNIEnv *env, jclass cls) {
    return property(env, "code.app.key");
}

JNIEXPORT jstring JNICALL Java_com_norvania_mobile_server_TokenProvider_getAppSecret(JNIEnv *env, jclass cls) {
    return property(env, "code.app.secret");
}

JNIEXPORT jstring JNICALL Java_com_norvania_mobile_utils_encrypt_AESProvider_getLocalAesKey(JNIEnv *env, jclass cls) {
    return property(env, "code.aes.key");
}

JNIEXPORT jstring JNICALL Java_com_norvania_mobile_utils_encrypt_AESProvider_getLocalAesIv(JNIEnv *env, jclass cls) {
    return property(env, "code.aes.iv");
}
