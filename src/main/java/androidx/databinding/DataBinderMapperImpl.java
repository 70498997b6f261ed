package androidx.databinding;

/**
 * The app-wide mapper DataBindingUtil loads by this name. It hands the app module's mapper on, and
 * through it the mappers that module depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only DataBindingUtil, which finds this class by name, creates it.
   */
  DataBinderMapperImpl() {
    // Without this line DataBindingUtil would find no bindings for the app's own layouts.
    addMapper(new com.jalrelio.DataBinderMapperImpl());
  }
}
