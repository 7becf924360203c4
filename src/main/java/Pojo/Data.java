package Pojo;

import java.util.ArrayList;
import java.util.List;

/**
 * Paging response: the newStart/newEnd bounds and the articles in that range.
 */
public class Data {

    /**
     * Boxed Integer, so null when the response leaves it out.
     */
    private Integer newEnd;
    private Integer newStart;
    /**
     * Starts empty rather than null, but setArticles can replace it with null.
     */
    private List<Article> articles = new ArrayList<>();

    /**
     * 
     * @return
     *     The newEnd
     */
    public Integer getNewEnd() {
        return newEnd;
    }

    /**
     * 
     * @param newEnd
     *     The newEnd
     */
    public void setNewEnd(Integer newEnd) {
        this.newEnd = newEnd;
    }

    /**
     * 
     * @return
     *     The newStart
     */
    public Integer getNewStart() {
        return newStart;
    }

    /**
     * 
     * @param newStart
     *     The newStart
     */
    public void setNewStart(Integer newStart) {
        this.newStart = newStart;
    }

    /**
     * 
     * @return
     *     The articles
     */
    public List<Article> getArticles() {
        return articles;
    }

    /**
     * 
     * @param articles
     *     The articles
     */
    public void setArticles(List<Article> articles) {
        this.articles = articles;
    }

}
