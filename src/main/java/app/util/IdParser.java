package app.util;

import d.e0.i_2;
import d.w.g_2;

import java.util.ArrayList;
import java.util.List;

public final class IdParser {
    // Splits a " \u00f8 "-joined string into integers
    public static final ArrayList<Integer> parseIntList(String text) {
        List<String> stringList = i_2.a(text, new String[]{" \u00f8 "}, false, 0, 6);
        List<Integer> integerList = new ArrayList<>(g_2.a(stringList, 10));
        for (String item : stringList) {
            // Integer.parseInt throws NumberFormatException on a non-numeric or out-of-range
            // piece.
            integerList.add(Integer.parseInt(item));
        }
        return new ArrayList<>(integerList);
    }
}
