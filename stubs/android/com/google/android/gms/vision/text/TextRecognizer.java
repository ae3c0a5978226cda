package com.google.android.gms.vision.text;

/**
 * Stand-in for Google Play services' text recognizer (com.google.android.gms:play-services-vision), which is built
 * on androidx and does not build beside the support library 27 this app uses. EBillMain only keeps a field of this type.
 */
public class TextRecognizer {
}
