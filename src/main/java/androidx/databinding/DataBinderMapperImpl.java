package androidx.databinding;

/**
 * The app's mapper that DataBindingUtil loads: it hands on to the mappers of the modules with
 * data-binding layouts (pmcommon, which brings in the base adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.tordedor.pmcommon.DataBinderMapperImpl());
  }
}
