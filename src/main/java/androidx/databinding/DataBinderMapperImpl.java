package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name; it hands every layout to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The only mapper added, so a layout it does not know gets no binding.
    addMapper(new com.torvadex.lingqiwallpaper.DataBinderMapperImpl());
  }
}
