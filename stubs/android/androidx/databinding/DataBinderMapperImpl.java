// Stand-in for androidx.databinding.DataBinderMapperImpl, which the data binding compiler generates in
// the application module: the merged mapper DataBindingUtil uses, holding the app's own mapper
// (com.caldaro.headache.DataBinderMapperImpl) and, through it, the base adapters mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    static final String APP_MAPPER = "com.caldaro.headache.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        try {
            // Loads the app mapper reflectively; the real DataBinderMapperImpl constructs it
            // directly.
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot load the data binding mapper " + APP_MAPPER, e);
        }
    }
}
