/*
 * A data binding mapper that declares no bindings of its own. Through collectDependencies it hands
 * lookups to the base adapters mapper.
 */
package com.bridenex.app;

import android.databinding.DataBinderMapper;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseIntArray emptyIntArray;

    static {
        // A zero-capacity SparseIntArray, created once when the class loads.
        emptyIntArray = new SparseIntArray(0);
    }

    @Override // android.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> list = new ArrayList<>(1);
        list.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }
}
