package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The app mapper's collectDependencies brings in the module mappers and baseAdapters.
    addMapper(new br.com.privivia.DataBinderMapperImpl());
  }
}
