package app.util;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class IdParser {
    // Splits a " \u00f8 "-joined string into integers
    public static final ArrayList<Integer> parseIntList(String text) {
        List<String> stringList = StringsKt.split(text, new String[]{" \u00f8 "}, false, 0);
        List<Integer> integerList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stringList, 10));
        for (String item : stringList) {
            // There is no blank check here, so empty text splits into one empty piece and parseInt
            // throws. Values outside the int range throw as well.
            integerList.add(Integer.parseInt(item));
        }
        return new ArrayList<>(integerList);
    }
}
