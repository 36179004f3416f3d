package ru.talneren.superdom.presentation.model;

/**
 * Pages of the objects list: {"data":{"items":[...],"hasNext":bool,"sorts":[...],"hasFilters":bool}}.
 */
public class ProjectObjectsModel extends BaseModel {

    /**
     * A non-empty filterQuery is the listing; else promotion mode lists promotion targetId, and the
     * default mode project targetId's objects of the action and category. Pages start at 1; an
     * empty sort keeps the server's order.
     */
    public void loadPage(String targetId, String action, int offerCategoryId, boolean promotion, String filterQuery,
                         String sort, int page, JsonCallback cb) {
        String query;
        if (filterQuery != null && !filterQuery.isEmpty()) {
            query = filterQuery;
        } else if (promotion) {
            query = "promotionId=" + targetId;
        } else {
            query = "projectId=" + targetId + "&action=" + action + "&categoryId=" + offerCategoryId;
        }
        get("api/offers?" + query + "&page=" + page + (sort == null || sort.isEmpty() ? "" : "&sort=" + sort), cb);
    }
}
