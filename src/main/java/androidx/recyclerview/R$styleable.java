package androidx.recyclerview;

public final class R$styleable
{
  /**
   * Entries stay in ascending order, and styled-attribute reads index this array by position.
   */
  public static final int[] RecyclerView = { 16842948, 16842987, 16842993, 2130968919, 2130968920, 2130968921, 2130968922, 2130968923, 2130969040, 2130969252, 2130969329, 2130969341 };
}
