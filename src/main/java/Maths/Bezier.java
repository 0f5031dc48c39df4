package Maths;

import Ui.ControlPoint;

import java.util.Vector;

/**
 * This class represents the bezier polynomials.
 */
public class Bezier extends Polynom {

  public Bezier(Vector controlpoints, int degree) {
    super(controlpoints, degree);
  }

  public Bezier() {

  }

  @Override
  public Polynom Clone() {
    return new Bezier();
  }

  @Override
  protected double Alpha(int i, int j, double val, double[] knots) {
    // With the knots (0,1) the de Casteljau ratio is the parameter itself.
    return val;
  }

/**
 * To create the set of drawing points, the repetitive Subdiv procedure is used.
 * @return drawing points
 */
  @Override
  public int[][] GiveDrawPoints() {
    // Depth is floor(log2(number_drawing_points)). Example: 100 gives depth 6, so 64 pieces of
    // degree+1 points each.
    int max = (int)(Math.log(number_drawing_points) / Math.log(2));
    if( degree >= minimal_degree)
    {
      return Double2Int(Subdiv(controlp, max));
    }
    else{int[][] t = new int[2][2];
      t[0][0] = 0;
      t[0][1] = 0;
      t[1][0] = 0;
      t[1][1] = 0;
      return t;
    }
  }

/**
 * To parameterise a bezier polynomial is quite easy.
 * The knots-vector is
 * (0   1)
 * (1   1)
 */
  @Override
  public void Parameterise() {
    knots = new double[2][2];
    knots[0][0] = 0;
    knots[1][0] = 1;
    knots[0][1] = 1;
    knots[1][1] = 1;
  }

  /**
   * Subdivision of a polynomial delivers 2 new polynomials on [0,1/2] and [1/2,1]
   */
  private double[][] Subdiv( double controlpoints[][], int depth ){
    if( depth == 0 ){
      return controlpoints;
    }
    else {
      double left[][] = new double[dimension][controlpoints[0].length];
      double right[][] = new double[dimension][controlpoints[0].length];
      Subdivision(0.5 ,  controlpoints,  left,  right);
      // The left piece ends where the right piece starts, so joined polygons repeat one point at
      // every join.
      return ( Join( Subdiv( left, depth-1 ), Subdiv( right, depth-1 ) ));
    }
  }


  private double[][] Join( double left[][], double right[][] ){

    int leftsize = left[0].length;
    int rightsize = right[0].length;
    double[][] joinmatr = new double[dimension][leftsize+rightsize];
    for( int i = 0; i < leftsize; i++){
      for( int j = 0; j < dimension; j++ ){
        joinmatr[j][i] = left[j][i];
      }
    }
    for( int i = 0; i < rightsize; i++){
      for( int j = 0; j < dimension; j++ ){
        joinmatr[j][leftsize+i] = right[j][i];
      }
    }
    return joinmatr;
  }

/**
 * This way, it's possible to elevate the degree of a Bezier polynomial.
 * The curves shape isn't changed. Because a Bezier polynomial increasing the degree
 * affects the degree of the controlpolygon this method is given by the curve
 * on which is chosen to change this degree in the polynomial
 * @param ch degree-change
 */
  @Override
  public boolean deg_change(int ch){
    // Only raises the degree. For ch <= 0 or degree 0 nothing changes and false is returned.
    if(ch > 0 && degree > 0 )
    {
      curve.VectoriseControlPoints(DegreeElevation(curve.GiveControlPoints()));
      curve.additional_multiplicity = 0;
      curve.CalculateDrawPoints();
      return true;
    }
    return false;
  }

  private double[][] DegreeElevation( Vector controlpoints )
  {

    int max = controlpoints.size();

    double newcontrolp[][] = new double[2][max+1];
    double controlp[][] = new double[2][max];
    for( int i = 0; i < max; i++ )
    {
      ControlPoint pnt = (ControlPoint) controlpoints.elementAt( i );
      controlp[0][i] = pnt.x;
      controlp[1][i] = pnt.y;
    }
    // The degree field is overwritten with the old point count, which is the old degree plus one.
    degree = max;
    newcontrolp[0][0] = controlp[0][0];
    newcontrolp[1][0] = controlp[1][0];
    for( int i = 1; i < max; i++ ){
      // Each inner point mixes P[i] and P[i-1] with weights (degree-i)/degree and i/degree,
      // computed in float precision. Example: 3 points give new[1] = 2/3·P1 + 1/3·P0 and new[2] =
      // 1/3·P2 + 2/3·P1.
      newcontrolp[0][i] = (float)(degree-i) / degree * controlp[0][i] + (float)i / degree * controlp[0][i-1];
      newcontrolp[1][i]  = (float) (degree-i) / degree * controlp[1][i] + (float) i / degree * controlp[1][i-1];
    }
    // Both end points are kept, so the curve still starts and ends at the same places. Only x and
    // y are read.
    newcontrolp[0][degree] = controlp[0][degree-1];
    newcontrolp[1][degree] = controlp[1][degree-1];
    return newcontrolp;
  }

/**
 * Subdivision calculates two new Bezier curves
 * one from [0,border] and the other from [border,1]
 * @param border value in [0,1]
 * @param cntrlp control points
 * @param left the controlpolygon of the left part
 * @param right the controlpolygon of the right part
 */
  public void Subdivision(double border, double[][] cntrlp, double[][] left, double[][] right){
    for( int dim = 0; dim < dimension; dim++ ){
      double[][] temp = deBoor(cntrlp[dim], border, knots[0]);
      for( int i = 0; i <=degree; i++){
        // The diagonal of the deBoor table is the left polygon. The last row, reversed, is the
        // right polygon. left and right need degree+1 columns.
        left[dim][i] = temp[i][i];
        right[dim][degree-i] = temp[degree][i];
      }
    }
  }

/**
 * Subdivision calculates two new Bezier curves (in this case both have the
 *  original degree)
 * one from [0,border] and the other from [border,1]
 * @param border value in [0,1]
 * @return new control points
 */
  public double[][] Subdivision(double border)
  {
    int step = controlp[0].length;
    double[][] newcntrlp = new double[dimension][step*2];
    for( int dim = 0; dim < dimension; dim++ ){
      double[][] temp = deBoor(controlp[dim], border, knots[0]);
      for( int i = 0; i <=degree; i++ ){
        newcntrlp[dim][i] = temp[i][i];
        // The left piece fills 0..degree and the right piece fills step..step+degree. Example:
        // with step 4 and degree 3 they fill 0..3 and 4..7.
        newcntrlp[dim][step+degree-i] = temp[degree][i];
      }
    }
    return newcntrlp;
  }

}
