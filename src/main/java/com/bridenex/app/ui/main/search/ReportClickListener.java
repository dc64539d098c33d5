/*
 * A Butter Knife click listener that forwards a report button click to the fragment. Its
 * debouncing base class drops further clicks until the main thread has handled the first one.
 */
package com.bridenex.app.ui.main.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReportClickListener extends DebouncingOnClickListener {

  final SearchFragment_ViewBinding binding;
  final SearchFragment fragment;

  ReportClickListener(SearchFragment_ViewBinding binding, SearchFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onReportClick();
  }
}
