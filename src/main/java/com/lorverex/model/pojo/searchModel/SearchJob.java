package com.lorverex.model.pojo.searchModel;

import com.lorverex.model.pojo.JobList;

/**
 * Gson model of one job in the search data: the same fields as a job of the home list.
 */
public class SearchJob extends JobList {
}
