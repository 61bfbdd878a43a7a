/* The app's native library "native-lib": StringADMobCode() returns "publisher id::config file URL",
 * the value the build passes in as ADMOB_CODE (Maven property native.code). */
#include <jni.h>

#ifndef ADMOB_CODE
#error "build with -DADMOB_CODE=\"publisher id::config file URL\""
#endif

JNIEXPORT jstring JNICALL
Java_com_melbelia_partial_touch_screen_blocker_FireBaseInitializeApp_StringADMobCode(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, ADMOB_CODE);
}
