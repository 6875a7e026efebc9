/*
 * Scales every view in the map at rate 0.3, then moves three panels across the width and two down
 * the height. Each LS_ method reads the scaled sizes to centre a view at a fraction of width or
 * height, and chains each placement off the view placed before it, so the steps must run in the
 * order written. LS_general only scales.
 */
package com.obretix.agmanualgh.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_dashboard {
/**
 * Here panel1's gap is 0.27 of height; the three other sized variants use 0.31. Each key read here
 * must be in the map, or get returns null and the .vw access throws.
 */
public static void LS_320x480_1(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Centres pnshare at 20% of width: width 320 and scaled width 60 give left 64 - 30 = 34. Int
// division drops the half pixel of odd widths.
views.get("pnshare").vw.setLeft((int)((width * 0.2)-(views.get("pnshare").vw.getWidth() /2)));
// Puts pnbookmark's centre 0.3 of width right of pnshare's centre, read back from the left just
// set: 64 + 96 = 160, the middle of 320.
views.get("pnbookmark").vw.setLeft((int)((views.get("pnshare").vw.getLeft() + (views.get("pnshare").vw.getWidth() /2))+((width * 0.3)-(views.get("pnbookmark").vw.getWidth() /2))));
// Same chaining, putting pnscrrenshot's centre at 160 + 96 = 256, which is 80% of 320.
views.get("pnscrrenshot").vw.setLeft((int)((views.get("pnbookmark").vw.getLeft() + (views.get("pnbookmark").vw.getWidth() /2))+((width * 0.3)-(views.get("pnscrrenshot").vw.getWidth() /2))));
// Centres panel1 0.27 of height below panel5's centre; panel5 is not moved, so its scaled top is
// used as is.
views.get("panel1").vw.setTop((int)((views.get("panel5").vw.getTop() + (views.get("panel5").vw.getHeight() / 2))+((height * 0.27)-(views.get("panel1").vw.getHeight() /2))));
// Centres panel2 0.24 of height below panel1's new centre, so this must follow the line above.
views.get("panel2").vw.setTop((int)((views.get("panel1").vw.getTop() + (views.get("panel1").vw.getHeight() / 2))+((height * 0.24)-(views.get("panel2").vw.getHeight() /2))));
}
/**
 * Same steps as the 320x480 variant, but panel1 sits 0.31 of height below panel5's centre.
 */
public static void LS_340x460_1(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("pnshare").vw.setLeft((int)((width * 0.2)-(views.get("pnshare").vw.getWidth() /2)));
views.get("pnbookmark").vw.setLeft((int)((views.get("pnshare").vw.getLeft() + (views.get("pnshare").vw.getWidth() /2))+((width * 0.3)-(views.get("pnbookmark").vw.getWidth() /2))));
views.get("pnscrrenshot").vw.setLeft((int)((views.get("pnbookmark").vw.getLeft() + (views.get("pnbookmark").vw.getWidth() /2))+((width * 0.3)-(views.get("pnscrrenshot").vw.getWidth() /2))));
views.get("panel1").vw.setTop((int)((views.get("panel5").vw.getTop() + (views.get("panel5").vw.getHeight() / 2))+((height * 0.31)-(views.get("panel1").vw.getHeight() /2))));
views.get("panel2").vw.setTop((int)((views.get("panel1").vw.getTop() + (views.get("panel1").vw.getHeight() / 2))+((height * 0.24)-(views.get("panel2").vw.getHeight() /2))));
}
public static void LS_460x640_1(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("pnshare").vw.setLeft((int)((width * 0.2)-(views.get("pnshare").vw.getWidth() /2)));
views.get("pnbookmark").vw.setLeft((int)((views.get("pnshare").vw.getLeft() + (views.get("pnshare").vw.getWidth() /2))+((width * 0.3)-(views.get("pnbookmark").vw.getWidth() /2))));
views.get("pnscrrenshot").vw.setLeft((int)((views.get("pnbookmark").vw.getLeft() + (views.get("pnbookmark").vw.getWidth() /2))+((width * 0.3)-(views.get("pnscrrenshot").vw.getWidth() /2))));
views.get("panel1").vw.setTop((int)((views.get("panel5").vw.getTop() + (views.get("panel5").vw.getHeight() / 2))+((height * 0.31)-(views.get("panel1").vw.getHeight() /2))));
views.get("panel2").vw.setTop((int)((views.get("panel1").vw.getTop() + (views.get("panel1").vw.getHeight() / 2))+((height * 0.24)-(views.get("panel2").vw.getHeight() /2))));
}
public static void LS_720x1339_1(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("pnshare").vw.setLeft((int)((width * 0.2)-(views.get("pnshare").vw.getWidth() /2)));
views.get("pnbookmark").vw.setLeft((int)((views.get("pnshare").vw.getLeft() + (views.get("pnshare").vw.getWidth() /2))+((width * 0.3)-(views.get("pnbookmark").vw.getWidth() /2))));
views.get("pnscrrenshot").vw.setLeft((int)((views.get("pnbookmark").vw.getLeft() + (views.get("pnbookmark").vw.getWidth() /2))+((width * 0.3)-(views.get("pnscrrenshot").vw.getWidth() /2))));
views.get("panel1").vw.setTop((int)((views.get("panel5").vw.getTop() + (views.get("panel5").vw.getHeight() / 2))+((height * 0.31)-(views.get("panel1").vw.getHeight() /2))));
views.get("panel2").vw.setTop((int)((views.get("panel1").vw.getTop() + (views.get("panel1").vw.getHeight() / 2))+((height * 0.24)-(views.get("panel2").vw.getHeight() /2))));
}
public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
}
}
