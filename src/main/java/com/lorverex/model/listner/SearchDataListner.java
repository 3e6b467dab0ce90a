/*
 * Callback that delivers the list of SearchJob results from a search.
 */
package com.lorverex.model.listner;

import com.lorverex.model.pojo.searchModel.SearchJob;

import java.util.List;

public interface SearchDataListner {
    void getSearchJobList(List<SearchJob> searchJobList);
}
