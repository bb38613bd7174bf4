package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates. It merges the app's top mapper, whose
 * collectDependencies brings in the mappers of the other modules. The top mapper is added by its
 * package (the runtime appends ".DataBinderMapperImpl"),
 * so it is loaded at the first lookup.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // A package name, not a class name; renaming the app package means changing this string
        // too.
        addMapper("com.velvolor.clean.nature");
    }
}
