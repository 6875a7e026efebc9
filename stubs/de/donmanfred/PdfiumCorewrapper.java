// Stand-in for PdfiumCore: the app declares it and calls none of it.
package de.donmanfred;

/**
 * Has no members, unlike PdfiumCore.
 */
public class PdfiumCorewrapper {
}
