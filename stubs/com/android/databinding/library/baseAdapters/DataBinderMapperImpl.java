// Stand-in for the data-binding runtime's own mapper (com.android.databinding:library, not served): it has no bindings
// and no dependencies.
package com.android.databinding.library.baseAdapters;

import android.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
