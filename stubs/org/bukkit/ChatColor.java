// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
    GRAY, GREEN, RED, YELLOW;

    public String toString() { return "\u00A7" + "7ace".charAt(ordinal()); }

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        return textToTranslate.replaceAll("(?i)\\Q" + altColorChar + "\\E([0-9a-fk-or])", "\u00A7$1");
    }

    /**
     * Null input throws here; Bukkit returns null.
     */
    public static String stripColor(String input) { return input.replaceAll("(?i)\u00A7[0-9a-fk-or]", ""); }
}
