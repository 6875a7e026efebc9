package com.obretix.agmanualgh;

/** A module of the app that nothing here calls: declared by the dashboard only. */
public class actappopenads {
}
