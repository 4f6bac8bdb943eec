/*
 * Builds view models from an injected map of class to provider. Lookup tries the exact class
 * first, then the first key assignable to the requested type. If neither matches, it throws.
 */
package com.valmezo.zylink.zylight;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class MyViewModelFactory implements ViewModelProvider.Factory {


    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    @Inject
    public MyViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @SuppressWarnings("unchecked") @Override public <T extends ViewModel> T create(Class<T> modelClass) {
        Provider<ViewModel> creator = null;
        creator = creators.get(modelClass);
        if (creator == null) {
            //没有精确匹配时，取第一个可赋值的类型
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : creators
                    .entrySet()) {
                // True when the requested class is a supertype of the key. For example, asking for
                // BaseViewModel yields whichever registered subclass the map iterates to first, so
                // map order decides among several matches.
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        if (creator == null) {//如果没有匹配
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        try {
            return (T) creator.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
