// Replacement of the XUI Views utilities B4X module: the app declares it and calls none of it.
package com.obretix.agmanualgh;

/**
 * Has no members, unlike the XUI Views module.
 */
public class xuiviewsutils {
}
