// Replacement of the DateUtils B4X library: the app declares it and calls none of it.
package b4a.example;

/**
 * Has no members, unlike the DateUtils library.
 */
public class dateutils {
}
