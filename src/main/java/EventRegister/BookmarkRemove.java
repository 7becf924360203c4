package EventRegister;

/**
 * EventBus event: a bookmark was removed, so the bookmark tab shows its empty state.
 */
public class BookmarkRemove {
}
