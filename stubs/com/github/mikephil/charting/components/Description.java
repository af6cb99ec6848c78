// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: only the members this app calls.
package com.github.mikephil.charting.components;

/** The chart description; the app only switches it off, and this stand-in draws no description text. */
public class Description extends ComponentBase {
}
