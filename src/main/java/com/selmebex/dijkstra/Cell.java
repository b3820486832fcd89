package com.selmebex.dijkstra;

import com.selmebex.GameFramework.math.Rectangle;
import com.selmebex.Garden;

import java.util.ArrayList;

/**
 * Garden grid cell used as a graph vertex, with a width and height of 1.
 */
public class Cell extends Rectangle {
	public float x;
	public float y;
	private final String id;
	private final String name;
	private Garden g;
	public boolean walkable;
	public int numEdges;
	public Cell cellTop, cellLeft, cellRight, cellBottom;
	public ArrayList<Cell> adjacencies;
	public Cell(String id, String name, float x, float y,Garden g){
		super(x, y, 1, 1);
		this.id=id;
		this.numEdges=0;
		this.x=x;
		this.y=y;
		this.name=name;
		this.g=g;
		adjacencies=new ArrayList<Cell>();
		
	}
	
	public String getId(){
		return id;
	}
	public String getName(){
		return name;
	}
	@Override
	public int hashCode(){
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((id == null) ? 0 : id.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj){
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Cell other = (Cell) obj;
		if (x!=other.x)
			return false;
		if (y!=other.y)
			return false;
		return true;
	}
	
	public String toString(){
		return this.name;
	}
	
	/**
	 * Limpar todos os lados da lista de adjacência que envolve este vértice/célula
	 */
	public void clear() {
		// Drops neighbour links but leaves numEdges as it is.
		adjacencies.clear();
		cellTop = null;
		cellBottom = null;
		cellRight = null;
		cellLeft = null;
	}
	
	/**
	 * Calcular as adjacências de células sem buffers Neste seção a célula
	 * entorno pode precisar ser escrito em diferentes lugares e dependendo do
	 * problema diferentes ordens de montagem vão resultar em diferentes formas
	 * / façanhas (Esta é uma implementação dependente)
	 */
	public void calculateAdjacencies() {
		// Cells are indexed g.cells[column][row], with this cell on row y-1, so top is row y and
		// bottom row y-2; at y = 3 the cell is row 2, top row 3, bottom row 1.
		int top = (int) (y) ;
		int bottom = (int) (y - 2);
		int left = (int) (x - 1);
		int right = (int) (x + 1) ;
		
		// job necessário para a célula do lado esquerdo
		if (left >= 0) {
			cellLeft = g.cells[left][(int)(y-1)];
			if (cellLeft.walkable) {
				// Removing before adding keeps each neighbour in the list once and moves it to the
				// end on recalculation.
				if (adjacencies.contains(cellLeft)) {
					adjacencies.remove(cellLeft);
				}
				adjacencies.add(cellLeft);

				// numEdges grows on every call for each walkable neighbour and is never reset
				// here.
				numEdges++;
			}
		}

		// job necessário para a célula de cima
		if (top < g.height) {
			cellTop = g.cells[(int) this.x][top];
			if (cellTop.walkable) {
				if (adjacencies.contains(cellTop)) {
					adjacencies.remove(cellTop);
				}
				adjacencies.add(cellTop);

				numEdges++;
			}
		}

		// job para a célula do fundo
		if (bottom >= 0) {
			cellBottom = g.cells[(int) this.x][bottom];
			if (cellBottom.walkable) {
				if (adjacencies.contains(cellBottom)) {
					adjacencies.remove(cellBottom);
				}
				adjacencies.add(cellBottom);

				numEdges++;

			}
		}
		
		// trabalho para a célula de right
		if (right < g.width) {
			cellRight = g.cells[right][(int)(y-1)];
			if (cellRight.walkable) {
				if (adjacencies.contains(cellRight)) {
					adjacencies.remove(cellRight);
				}
				adjacencies.add(cellRight);

				numEdges++;

			}
		}

	}
}
