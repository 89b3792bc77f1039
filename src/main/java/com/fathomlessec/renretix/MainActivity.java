package com.fathomlessec.renretix;

/**
 * The app's one activity, on the ComponentActivity role of ProgressAnimation.
 */
public class MainActivity extends app.activity.ProgressAnimation {
}
