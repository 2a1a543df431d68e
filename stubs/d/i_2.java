// Stand-in name for the annotation kotlin.Metadata (short name used by the decompiled code): the same elements the
// files set (an annotation type cannot extend another, so this one carries them as written; nothing reads it).
package d;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface i_2 {
    int k() default 1;

    int[] mv() default {};

    int[] bv() default {};

    String[] d1() default {};

    String[] d2() default {};
}
