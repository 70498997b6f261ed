// Stand-in for recyclerviewfastscroll (com.futuremind.recyclerfastscroll:fastscroll), which no registry here serves.
package com.futuremind.recyclerviewfastscroll;

/** An adapter that names the section of each position, for the fast scroller's bubble. */
public interface SectionTitleProvider {
    String getSectionTitle(int position);
}
