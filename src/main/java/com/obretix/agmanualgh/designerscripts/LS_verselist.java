/*
 * Scales every view at rate 0.3, then centres four views horizontally at fixed fractions of width,
 * using their widths after scaling.
 */
package com.obretix.agmanualgh.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_verselist {
public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Centre lands at 95% of width: width 400 and label width 40 give left 380 - 20 = 360.
views.get("label1").vw.setLeft((int)((width * 0.95)-(views.get("label1").vw.getWidth() /2)));
views.get("lbversebk").vw.setLeft((int)((width * 0.55)-(views.get("lbversebk").vw.getWidth() /2)));
views.get("lbdatebk").vw.setLeft((int)((width * 0.55)-(views.get("lbdatebk").vw.getWidth() /2)));
views.get("panel2").vw.setLeft((int)((width * 0.1)-(views.get("panel2").vw.getWidth() /2)));
}
}
