/*
 * Holds a static, process-wide map from a Gson Type to the InstanceCreator for it, which starts
 * empty, along with a static list.
 */
package serialization;

import com.google.gson.InstanceCreator;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 类型适配器注册中心
 */
public final class TypeAdapterRegistry {

    public static final HashMap<Type, InstanceCreator<?>> adapters = new HashMap<>(0);
    public static final ArrayList unusedList = new ArrayList<>();

}
