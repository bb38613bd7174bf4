package u313cu314eu3155ptqu313bu315cu3153u3149u3144fu313du313au3163u313fu314au314bxu3132;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The JSON name of a model field, when it differs from the field's own name. Read at run time by
 * the converter of com.zaldelix.clean.api.ApiService.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface u313au3142u315bu3132u313du315cu3154u3157u314fu3137u3157u3150u313eu313fu3155_2 {
    String value();
}
