/*
 * Sorts SignEntity items by the letter bucket of their initial, then by name with a Chinese-locale
 * Collator, so brands fall under A to Z and any other initial comes last.
 */
package com.quavalix.car.main.module.choosecar.util;

import com.quavalix.car.main.module.choosecar.response.brand.SignEntity;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/** Orders brands by initial (A–Z, anything else after Z), then by name in pinyin order. */
public class SignPinyinComparator implements Comparator<SignEntity> {
    private final Collator mCollator = Collator.getInstance(Locale.CHINA);

    @Override
    public int compare(SignEntity o1, SignEntity o2) {
        int byInitial = Integer.compare(rank(o1.getInitial()), rank(o2.getInitial()));
        if (byInitial != 0) return byInitial;
        return mCollator.compare(String.valueOf(o1.getSignname()), String.valueOf(o2.getSignname()));
    }

    private static int rank(String initial) {
        char c = initial == null || initial.isEmpty() ? '#' : Character.toUpperCase(initial.charAt(0));
        // Letters keep their code, 'A' 65 to 'Z' 90, and lowercase is raised first; null, empty,
        // '#' or a digit all get 91, so "b" and "B" tie at 66 and the name decides.
        return c >= 'A' && c <= 'Z' ? c : 'Z' + 1;
    }
}
