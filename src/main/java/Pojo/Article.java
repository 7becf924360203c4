package Pojo;

/**
 * One article of Data's paging response; nothing reads its fields, so it exists only as a type.
 */
public class Article {
}
